// What the data-binding compiler (which no Maven build runs) generates for the app: the component
// interface that bindings and DataBindingUtil take. The app's binding adapters are all static, so
// it has no members, as the generated one has none then.
package androidx.databinding;

public interface DataBindingComponent {
}
