package androidx.databinding;

/**
 * The component the bindings pass through to their adapters. Every adapter the layouts use is
 * static, so it has no getters.
 */
public interface DataBindingComponent {
}
