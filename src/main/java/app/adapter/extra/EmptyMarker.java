/*
 * Empty public class with no fields, methods or behavior.
 */
package app.adapter.extra;

public class EmptyMarker {
}
