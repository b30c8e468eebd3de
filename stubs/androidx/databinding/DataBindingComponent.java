// Stand-in for the class that the data binding compiler generates into every app that uses data
// binding (no annotation processor runs here): the runtime's ViewDataBinding, DataBindingUtil and
// DataBinderMapper name it. It is empty because the app's binding adapters are all static.
package androidx.databinding;

public interface DataBindingComponent {
}
