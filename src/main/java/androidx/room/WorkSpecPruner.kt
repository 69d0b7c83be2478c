package androidx.room

class WorkSpecPruner {

    @JvmField
    val mode: Int

    @JvmField
    val delegate: Any

    /**
     * The constructor used fixes mode: 0 forwards to the callback, and 1 prunes rows with the
     * clock.
     */
    constructor(callback: CallbackDispatcher) {
        mode = 0
        delegate = callback
    }

    constructor(clock: p5.u_2) {
        mode = 1
        delegate = clock
    }

    operator fun invoke(db: d5.a_2) {
        when (mode) {
            0 -> {
                (delegate as CallbackDispatcher).invoke(db)
            }
            else -> {
                // y() runs even if the delete throws, while w() is reached only after the delete
                // succeeds.
                db.s()
                try {
                    // Deletes work specs in states 2, 3 and 5 past their retention time that no other work depends on.
                    db.t(
                        "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (last_enqueue_time + minimum_retention_duration) < "
                            + (System.currentTimeMillis() - q5.o_2.a)
                            + " AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))"
                    )
                    db.w()
                } finally {
                    db.y()
                }
            }
        }
    }
}
