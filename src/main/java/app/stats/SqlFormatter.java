/*
 * Declares the conversions from query model objects to their string form, covering whole queries
 * and statements and individual clauses, conditions, values, literals, types and identifiers. Most
 * methods report problems by throwing the checked SqlFormatException, so callers must handle it.
 * formatLiteral, formatType, formatLimit and parseExpression declare no checked exception.
 * parseExpression is the only member that goes the other way, building a Query from a string.
 */
package app.stats;

import model.Column;
import model.Condition;
import model.DataType;
import model.DeleteStatement;
import model.GroupByClause;
import model.HavingClause;
import model.InsertValues;
import model.JoinClause;
import model.Literal;
import model.LimitClause;
import model.OrderByClause;
import model.OrderTerm;
import model.Query;
import model.SetClause;
import model.Statement;
import model.TableSource;
import model.UpdateStatement;
import model.Value;
import model.WhereClause;

import storage.model.FsStatus;

import s3.ObjectDetails;

import java.util.List;

/**
 * Turns model objects into their string form.
 */
public interface SqlFormatter {
    
    /**
     * The isSubQuery flag lets one method serve both a top-level query and a query nested inside
     * another statement.
     */
    String formatQuery(Query query, boolean isSubQuery) throws SqlFormatException;
    
    String formatUpdate(UpdateStatement update) throws SqlFormatException;
    
    String formatDelete(DeleteStatement delete) throws SqlFormatException;

    String formatStatement(Statement statement) throws SqlFormatException;

    /**
     * Takes a storage FsStatus and an ObjectDetails in the next method rather than query model
     * types, so implementations also render those objects.
     */
    String formatOperator(FsStatus operator) throws SqlFormatException;

    String formatSpatial(ObjectDetails spatial) throws SqlFormatException;

    String formatQualifiedName(String left, String right) throws SqlFormatException;

    String formatCondition(Condition condition) throws SqlFormatException;

    String formatIdentifierPair(String left, String right) throws SqlFormatException;

    String formatValue(Value value) throws SqlFormatException;

    String formatLiteral(Literal literal);

    String formatType(DataType dataType);

    /**
     * Receives the whole column array at once together with the distinct flag and an indent
     * string, so the select list is formatted as one piece.
     */
    String formatColumns(Column[] columns, boolean isDistinct, String indent) throws SqlFormatException;

    String formatOrderBy(OrderByClause orderBy) throws SqlFormatException;

    String quoteIdentifier(String identifier) throws SqlFormatException;

    String formatGroupBy(GroupByClause groupBy) throws SqlFormatException;

    String formatLimit(LimitClause limit);

    String formatHaving(HavingClause having) throws SqlFormatException;

    String formatJoinClause(JoinClause join) throws SqlFormatException;

    /**
     * Returns a Query instead of a String and declares no checked exception, unlike the formatting
     * methods around it.
     */
    Query parseExpression(String expr);

    String formatOrderTerms(List<OrderTerm> orders) throws SqlFormatException;

    String formatWhere(WhereClause where) throws SqlFormatException;

    String formatSetClause(SetClause setClause) throws SqlFormatException;

    String formatInsertValues(InsertValues insertValues) throws SqlFormatException;
    
    String formatTableSource(TableSource tableSource) throws SqlFormatException;
}
