-- Tables of sm.sqlite.enc as the DAOs use them (the Dart side creates the database).
-- Times are seconds, except task.completion_time (milliseconds); JSON columns are TEXT.
CREATE TABLE task (
    id TEXT PRIMARY KEY,
    name TEXT,
    priority_id INTEGER,
    start_time INTEGER,
    end_time INTEGER,
    completion_status INTEGER,
    completion_time INTEGER,
    status INTEGER,
    background_color INTEGER,
    tag_id TEXT,
    plan_id TEXT,
    parent_id TEXT,
    repeat_id TEXT,
    repeat_type INTEGER,
    frequency INTEGER,
    repeat_date_list TEXT,
    repeat_end_time INTEGER,
    repeat_count INTEGER,
    repeat_end_type INTEGER,
    repeat_exception_dates TEXT
);

CREATE TABLE label (
    id TEXT PRIMARY KEY,
    name TEXT,
    color INTEGER
);

CREATE TABLE plan (
    id TEXT PRIMARY KEY,
    name TEXT,
    color INTEGER,
    icon_emoji TEXT,
    is_folder INTEGER,
    folder_id TEXT,
    archived INTEGER
);

CREATE TABLE focus (
    id TEXT PRIMARY KEY,
    task_id TEXT,
    plan_id TEXT,
    tag_id TEXT,
    duration INTEGER,
    focus_create_time INTEGER
);
