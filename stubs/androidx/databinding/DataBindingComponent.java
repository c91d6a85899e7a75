/*
 * Stand-in for androidx.databinding (the data-binding runtime is not served on Maven Central).
 * Only the members the app calls are here.
 */
package androidx.databinding;

/** Holder of binding adapters; the app passes it through untouched. */
public interface DataBindingComponent {
}
