// Stand-in for androidx.databinding.DataBindingComponent, the interface that the data-binding
// compiler generates for each app. The tree's binding classes only pass it along and never call a
// member on it, so it has none.
package androidx.databinding;

public interface DataBindingComponent {
}
