// Stand-in for the consent SDK (not served): the parameters of a consent request.
package requests;

public final class RequestParameters {
}
