package androidx.databinding;

/**
 * What the data binding compiler generates per app: the component through which bindings reach
 * instance binding adapters. Every binding adapter of this app is static, so it declares none.
 */
public interface DataBindingComponent {
}
