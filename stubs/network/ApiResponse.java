// Stand-in for com.bazooka.networklibs (a network library of the app's developer; no registry serves it): its request fails as offline.
package network;

public abstract class ApiResponse<T> {
    public abstract T getBody();
}
