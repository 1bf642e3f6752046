// Stands in for androidx.sqlite's SupportSQLiteStatement under the name statements.CompiledStatement: what SupportSQLiteDatabase.compileStatement gives.
package statements;

public interface CompiledStatement {
}
