package androidx.databinding;

/**
 * Stands in for the interface the data-binding compiler generates; no binding adapters are used.
 */
public interface DataBindingComponent {
}
