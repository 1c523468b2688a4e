/*
 * Enumerates two constants separating feature combination tables from capture session tables.
 */
package unnamed;

public enum SessionTableKind
{
    FEATURE_COMBINATION_TABLE,
    CAPTURE_SESSION_TABLES;
}
