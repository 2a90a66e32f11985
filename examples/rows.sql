INSERT INTO label (id, name, color) VALUES ('l1', 'Work', 4294198070);
INSERT INTO plan (id, name, color, is_folder, archived) VALUES ('p1', 'Home', 4280391411, 0, 0);
INSERT INTO task (id, name, priority_id, start_time, end_time, completion_status, status, tag_id, plan_id)
  VALUES ('t1', 'Write report', 1, strftime('%s','now','start of day','+9 hours'), strftime('%s','now','start of day','+10 hours'), 0, 0, 'l1', 'p1');
INSERT INTO task (id, name, priority_id, completion_status, status) VALUES ('t2', 'Buy milk', 4, 0, 0);
INSERT INTO focus (id, task_id, plan_id, tag_id, duration, focus_create_time) VALUES ('f1', 't1', 'p1', 'l1', 1500, strftime('%s','now'));
INSERT INTO task (id, name, priority_id, end_time, completion_status, status) VALUES ('t3', 'Call the bank', 2, strftime('%s','now','start of day','+1 day','+12 hours'), 0, 0);
