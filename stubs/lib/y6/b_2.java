// Stand-in for OkHttp's Authenticator under its obfuscated name; b is authenticate.
package y6;

public interface b_2 extends okhttp3.Authenticator {
    z_2 b(g0 route, d0_2 response);

    @Override
    default okhttp3.Request authenticate(okhttp3.Route route, okhttp3.Response response) {
        z_2 request = b(new g0(route), new d0_2(response));
        return request == null ? null : request.request;
    }
}
