-- Tasks around today for the calendar and week widgets (examples/calendar-calls.txt): Call Ann today, Dentist on the
-- 10th and Trip from the 20th to the 22nd of this month, Pay rent on next week's Sunday, Review on the 5th of next month.
INSERT INTO label (id, name, color) VALUES ('l1', 'Work', 4294198070);
INSERT INTO plan (id, name, color, is_folder, archived) VALUES ('p1', 'Home', 4280391411, 0, 0);
INSERT INTO task (id, name, priority_id, start_time, end_time, completion_status, status, tag_id)
  VALUES ('c1', 'Call Ann', 1, strftime('%s','now','localtime','start of day','+18 hours','utc'), strftime('%s','now','localtime','start of day','+19 hours','utc'), 0, 0, 'l1');
INSERT INTO task (id, name, priority_id, start_time, end_time, completion_status, status, plan_id)
  VALUES ('c2', 'Dentist', 2, strftime('%s','now','localtime','start of month','+9 days','+9 hours','utc'), strftime('%s','now','localtime','start of month','+9 days','+10 hours','utc'), 0, 0, 'p1');
INSERT INTO task (id, name, priority_id, start_time, end_time, completion_status, status)
  VALUES ('c3', 'Trip', 3, strftime('%s','now','localtime','start of month','+19 days','+8 hours','utc'), strftime('%s','now','localtime','start of month','+21 days','+20 hours','utc'), 0, 0);
INSERT INTO task (id, name, priority_id, start_time, end_time, completion_status, status)
  VALUES ('c4', 'Pay rent', 1, strftime('%s','now','localtime','start of day','+1 day','weekday 0','+9 hours','utc'), strftime('%s','now','localtime','start of day','+1 day','weekday 0','+10 hours','utc'), 0, 0);
INSERT INTO task (id, name, priority_id, start_time, end_time, completion_status, status)
  VALUES ('c5', 'Review', 4, strftime('%s','now','localtime','start of month','+1 month','+4 days','+9 hours','utc'), strftime('%s','now','localtime','start of month','+1 month','+4 days','+11 hours','utc'), 0, 0);
