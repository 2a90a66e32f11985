INSERT INTO LABEL (local_id, remote_id, name, color, status) VALUES (1, 'l1', 'Work', -12627531, 0);
INSERT INTO PLAN (_id, name, status) VALUES ('p1', 'Home', 0);
INSERT INTO TASK (_id, name, plan_id, tag_id, priority_id, start_time, end_time, completion_status, status)
  VALUES ('t1', 'Write report', 'p1', 1, 1, strftime('%s','now','start of day','+9 hours') * 1000, strftime('%s','now','start of day','+10 hours') * 1000, 0, 0);
INSERT INTO TASK (_id, name, priority_id, start_time, end_time, completion_status, status)
  VALUES ('t2', 'Plan the trip', 2, strftime('%s','now','start of day','+1 day','+8 hours') * 1000, strftime('%s','now','start of day','+1 day','+9 hours') * 1000, 0, 0);
INSERT INTO TASK (_id, name, completion_status, status) VALUES ('t3', 'Buy milk', 0, 0);
