package androidx.room

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.Clock
import androidx.work.impl.PRUNE_THRESHOLD_MILLIS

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

    constructor(clock: Clock) {
        mode = 1
        delegate = clock
    }

    operator fun invoke(db: SupportSQLiteDatabase) {
        when (mode) {
            0 -> {
                (delegate as CallbackDispatcher).invoke(db)
            }
            else -> {
                // endTransaction runs even if the delete throws, while setTransactionSuccessful is
                // reached only after the delete succeeds.
                db.beginTransaction()
                try {
                    // Deletes work specs in states 2, 3 and 5 past their retention time that no other work depends on.
                    db.execSQL(
                        "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (last_enqueue_time + minimum_retention_duration) < "
                            + (System.currentTimeMillis() - PRUNE_THRESHOLD_MILLIS)
                            + " AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))"
                    )
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
        }
    }
}
