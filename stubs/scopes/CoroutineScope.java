// Stand-in for kotlinx.coroutines CoroutineScope under its renamed name: only the members this project calls.
package scopes;

public interface CoroutineScope extends h8.y_2 {
}
