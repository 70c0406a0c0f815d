package unnamed

import androidx.sqlite.SQLiteStatement

/** Hands a statement on unchanged, through the SQLiteStatement interface only (SwitchingFunction1 case 22). */
class StatementWrapper(delegate: SQLiteStatement) : SQLiteStatement by delegate
