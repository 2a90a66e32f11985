/*
 * Sets up SQLite storage for tasks and plans. h wraps a callback object around the given
 * configuration and passes it to a factory taken from that configuration, which returns the
 * helper. The callback's methods create, drop and check the TASK and PLAN tables. The DAO
 * accessors each create their implementation lazily, once per database instance. d empties both
 * tables between two superclass calls, and o maps each DAO interface to the converter classes its
 * implementation declares.
 */
package com.melmezo.sm.database;

import app.data.db.dao.PlanDao;
import app.data.db.dao.PlanDao_Impl;
import app.data.db.dao.TaskDao;
import app.data.db.dao.TaskDao_Impl;
import d.b0.a2;
import d.b0.h1;
import d.b0.l3.h_2;
import d.b0.u2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Set at most once, under the lock in taskDao(); volatile so a thread that reads it without the
  // lock sees an instance assigned by another thread.
  private volatile TaskDao taskDao;

  // Same lazy, lock-guarded scheme as taskDao, filled through planDao().
  private volatile PlanDao planDao;

  @Override
  public d.d0.a.d_2 h(h1 config) {
    final u2 _openCallback = new u2(config, new u2.a(1) {
      @Override
      public void a(d.d0.a.c_2 _db) {
        // IF NOT EXISTS leaves existing tables and rows untouched on a repeated run;
        // completion_status and status default to 0, so inserts may omit them.
        _db.E("CREATE TABLE IF NOT EXISTS `TASK` (`_id` TEXT NOT NULL, `plan_id` TEXT, `parent_task_id` TEXT, `name` TEXT NOT NULL, `start_time` INTEGER, `end_time` INTEGER, `tag_id` INTEGER, `priority_id` INTEGER, `repeat_id` TEXT, `repeat_unit` INTEGER, `repeat_value_num` INTEGER, `repeat_end_time` INTEGER, `remind_id` INTEGER, `completion_status` INTEGER NOT NULL DEFAULT 0, `completion_time` INTEGER, `notes` TEXT, `status` INTEGER NOT NULL DEFAULT 0, `anchor` INTEGER, PRIMARY KEY(`_id`))");
        _db.E("CREATE TABLE IF NOT EXISTS `PLAN` (`_id` TEXT NOT NULL, `name` TEXT NOT NULL, `status` INTEGER NOT NULL DEFAULT 0, `anchor` INTEGER, PRIMARY KEY(`_id`))");
        _db.E("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row with id 42, overwriting an earlier value instead of
        // failing on the primary key; the same string is the first of the two passed after this
        // callback.
        _db.E("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9b2dd9d4519da091374af705740895f2')");
      }

      @Override
      public void b(d.d0.a.c_2 _db) {
        // Drops both tables first, then calls b on each entry of h_3 in list order; a null h_3
        // skips the loop.
        _db.E("DROP TABLE IF EXISTS `TASK`");
        _db.E("DROP TABLE IF EXISTS `PLAN`");
        if (h_3 != null) {
          for (int _i = 0, _size = h_3.size(); _i < _size; _i++) {
            h_3.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(d.d0.a.c_2 _db) {
        if (h_3 != null) {
          for (int _i = 0, _size = h_3.size(); _i < _size; _i++) {
            h_3.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(d.d0.a.c_2 _db) {
        // a_4 is assigned before w and the per-entry c calls run, so they see the field already
        // set.
        a_4 = _db;
        w(_db);
        if (h_3 != null) {
          for (int _i = 0, _size = h_3.size(); _i < _size; _i++) {
            h_3.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(d.d0.a.c_2 _db) {
      }

      @Override
      public void f(d.d0.a.c_2 _db) {
        d.b0.l3.c_2.b(_db);
      }

      // Compares the expected TASK and PLAN table layouts with the ones found in the database.
      @Override
      public u2.b g(d.d0.a.c_2 _db) {
        // One entry for each of the 18 columns that a creates, with matching types; the third
        // argument is true exactly for the NOT NULL columns, and the fifth is "0" only for the two
        // DEFAULT 0 columns.
        final HashMap<String, h_2.a> _columnsTASK = new HashMap<String, h_2.a>(18);
        _columnsTASK.put("_id", new h_2.a("_id", "TEXT", true, 1, null, 1));
        _columnsTASK.put("plan_id", new h_2.a("plan_id", "TEXT", false, 0, null, 1));
        _columnsTASK.put("parent_task_id", new h_2.a("parent_task_id", "TEXT", false, 0, null, 1));
        _columnsTASK.put("name", new h_2.a("name", "TEXT", true, 0, null, 1));
        _columnsTASK.put("start_time", new h_2.a("start_time", "INTEGER", false, 0, null, 1));
        _columnsTASK.put("end_time", new h_2.a("end_time", "INTEGER", false, 0, null, 1));
        _columnsTASK.put("tag_id", new h_2.a("tag_id", "INTEGER", false, 0, null, 1));
        _columnsTASK.put("priority_id", new h_2.a("priority_id", "INTEGER", false, 0, null, 1));
        _columnsTASK.put("repeat_id", new h_2.a("repeat_id", "TEXT", false, 0, null, 1));
        _columnsTASK.put("repeat_unit", new h_2.a("repeat_unit", "INTEGER", false, 0, null, 1));
        _columnsTASK.put("repeat_value_num", new h_2.a("repeat_value_num", "INTEGER", false, 0, null, 1));
        _columnsTASK.put("repeat_end_time", new h_2.a("repeat_end_time", "INTEGER", false, 0, null, 1));
        _columnsTASK.put("remind_id", new h_2.a("remind_id", "INTEGER", false, 0, null, 1));
        _columnsTASK.put("completion_status", new h_2.a("completion_status", "INTEGER", true, 0, "0", 1));
        _columnsTASK.put("completion_time", new h_2.a("completion_time", "INTEGER", false, 0, null, 1));
        _columnsTASK.put("notes", new h_2.a("notes", "TEXT", false, 0, null, 1));
        _columnsTASK.put("status", new h_2.a("status", "INTEGER", true, 0, "0", 1));
        _columnsTASK.put("anchor", new h_2.a("anchor", "INTEGER", false, 0, null, 1));
        final HashSet<h_2.b> _foreignKeysTASK = new HashSet<h_2.b>(0);
        final HashSet<h_2.d_2> _indicesTASK = new HashSet<h_2.d_2>(0);
        final h_2 _infoTASK = new h_2("TASK", _columnsTASK, _foreignKeysTASK, _indicesTASK);
        final h_2 _existingTASK = h_2.a(_db, "TASK");
        // Returns at the first mismatch, so PLAN is checked only when TASK matches; the message
        // holds both the expected and the found layout.
        if (! _infoTASK.equals(_existingTASK)) {
          return new u2.b(false, "TASK(com.melmezo.sm.model.Task).\n"
                  + " Expected:\n" + _infoTASK + "\n"
                  + " Found:\n" + _existingTASK);
        }
        // Four entries, mirroring the PLAN statement in a; only _id has 1 as the fourth argument,
        // as it does in the TASK map.
        final HashMap<String, h_2.a> _columnsPLAN = new HashMap<String, h_2.a>(4);
        _columnsPLAN.put("_id", new h_2.a("_id", "TEXT", true, 1, null, 1));
        _columnsPLAN.put("name", new h_2.a("name", "TEXT", true, 0, null, 1));
        _columnsPLAN.put("status", new h_2.a("status", "INTEGER", true, 0, "0", 1));
        _columnsPLAN.put("anchor", new h_2.a("anchor", "INTEGER", false, 0, null, 1));
        final HashSet<h_2.b> _foreignKeysPLAN = new HashSet<h_2.b>(0);
        final HashSet<h_2.d_2> _indicesPLAN = new HashSet<h_2.d_2>(0);
        final h_2 _infoPLAN = new h_2("PLAN", _columnsPLAN, _foreignKeysPLAN, _indicesPLAN);
        final h_2 _existingPLAN = h_2.a(_db, "PLAN");
        if (! _infoPLAN.equals(_existingPLAN)) {
          return new u2.b(false, "PLAN(com.melmezo.sm.model.Plan).\n"
                  + " Expected:\n" + _infoPLAN + "\n"
                  + " Found:\n" + _existingPLAN);
        }
        // Reached only when both tables match their expected layouts.
        return new u2.b(true, null);
      }
    }, "9b2dd9d4519da091374af705740895f2", "3ac13dcd6e8a18b9babaaa01eba6c816");
    // The callback built above is attached here, so its methods act through the helper that
    // config.a produces.
    final d.d0.a.d_2.b _sqliteConfig = d.d0.a.d_2.b.a(config.b).c(config.c).b(_openCallback).a();
    final d.d0.a.d_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public a2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are registered; TASK and PLAN are the only table names passed.
    return new a2(this, _shadowTablesMap, _viewTables, "TASK","PLAN");
  }

  @Override
  public void d() {
    super.a();
    final d.d0.a.c_2 _db = super.m().n1();
    try {
      // Both deletes sit between super.c() and super.I(); if a delete throws, I() is skipped,
      // while the finally block still runs i().
      super.c();
      _db.E("DELETE FROM `TASK`");
      _db.E("DELETE FROM `PLAN`");
      super.I();
    } finally {
      super.i();
      // The FULL checkpoint copies write-ahead log content into the main database file; its cursor
      // is closed at once, and VACUUM runs only when s0() returns false.
      _db.s1("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.s0()) {
        _db.E("VACUUM");
      }
    }
  }

  @Override
  public TaskDao taskDao() {
    // Lock-free fast path; the second null check inside the lock stops two threads that both saw
    // null from each creating an instance.
    if (taskDao != null) {
      return taskDao;
    } else {
      synchronized(this) {
        if(taskDao == null) {
          taskDao = new TaskDao_Impl(this);
        }
        return taskDao;
      }
    }
  }

  @Override
  public PlanDao planDao() {
    // Same double-checked pattern as taskDao(), creating PlanDao_Impl at most once.
    if (planDao != null) {
      return planDao;
    } else {
      synchronized(this) {
        if(planDao == null) {
          planDao = new PlanDao_Impl(this);
        }
        return planDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> o() {
    // Keys are the DAO interfaces; each value is whatever list the matching implementation's
    // getRequiredConverters returns.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TaskDao.class, TaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlanDao.class, PlanDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
