-- Tables of the older, unencrypted database sm.db (database/AppDatabase.kt, read by the older RemoteViews widgets),
-- the Dart side of that version created them. Times are epoch milliseconds; a task's tag_id is LABEL.local_id.
CREATE TABLE TASK (
    _id TEXT PRIMARY KEY,
    plan_id TEXT,
    parent_task_id TEXT,
    name TEXT,
    start_time INTEGER,
    end_time INTEGER,
    tag_id INTEGER,
    priority_id INTEGER,
    repeat_id TEXT,
    repeat_unit INTEGER,
    repeat_value_num INTEGER,
    repeat_date_list TEXT,
    repeat_end_time INTEGER,
    repeat_count INTEGER,
    repeat_end_type INTEGER,
    remind_id INTEGER,
    completion_status INTEGER,
    completion_time INTEGER,
    notes TEXT,
    status INTEGER,
    anchor INTEGER
);

CREATE TABLE PLAN (
    _id TEXT PRIMARY KEY,
    name TEXT,
    status INTEGER,
    anchor INTEGER
);

CREATE TABLE LABEL (
    local_id INTEGER NOT NULL UNIQUE,
    remote_id TEXT NOT NULL,
    name TEXT NOT NULL,
    color INTEGER,
    icon_code_point TEXT,
    status INTEGER NOT NULL DEFAULT 0,
    anchor INTEGER,
    PRIMARY KEY(local_id)
);
