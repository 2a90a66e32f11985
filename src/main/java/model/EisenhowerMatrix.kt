package model

/** The older Eisenhower widget's JSON under `eisenhower_matrix_task` (glance/TaskEisenhowerMatrixAppWidget): a list a quadrant. */
class EisenhowerMatrix(
    val urgentImportant: List<Task>?,
    val notUrgentImportant: List<Task>?,
    val urgentUnimportant: List<Task>?,
    val notUrgentUnimportant: List<Task>?,
)
