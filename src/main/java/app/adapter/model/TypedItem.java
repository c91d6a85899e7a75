/*
 * Abstract generic base with a type parameter but no members.
 */
package app.adapter.model;

public abstract class TypedItem<T> {
}
