INSERT INTO label (id, name, color) VALUES ('l1', 'Work', 4294198070);
INSERT INTO label (id, name, color) VALUES ('l2', 'Study', 4280391411);
INSERT INTO plan (id, name, color, is_folder, archived) VALUES ('p1', 'Home', 4280391411, 0, 0);
INSERT INTO task (id, name, priority_id, completion_status, status, tag_id, plan_id) VALUES ('t1', 'Write report', 1, 0, 0, 'l1', 'p1');
INSERT INTO task (id, name, priority_id, completion_status, status, tag_id) VALUES ('t2', 'Read a chapter', 2, 0, 0, 'l2');
INSERT INTO focus (id, task_id, plan_id, tag_id, duration, focus_create_time) VALUES ('f1', 't1', 'p1', 'l1', 1500, strftime('%s','now','start of day','+9 hours'));
INSERT INTO focus (id, task_id, plan_id, tag_id, duration, focus_create_time) VALUES ('f2', 't1', 'p1', 'l1', 2700, strftime('%s','now','start of day','+10 hours'));
INSERT INTO focus (id, task_id, tag_id, duration, focus_create_time) VALUES ('f3', 't2', 'l2', 1200, strftime('%s','now','start of day','+11 hours'));
INSERT INTO focus (id, duration, focus_create_time) VALUES ('f4', 600, strftime('%s','now','start of day','-1 day','+9 hours'));
