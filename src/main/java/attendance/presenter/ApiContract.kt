package attendance.presenter

/** Another name for the attendance screen's presenter contract. */
typealias ApiContract<V> = studentlist.StudentListContract<V>
