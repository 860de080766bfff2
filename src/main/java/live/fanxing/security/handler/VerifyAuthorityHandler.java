/*
 * Maps a token of any type to an Authentication, or throws the checked
 * TokenAuthenticationFailedException instead.
 */
package live.fanxing.security.handler;

import live.fanxing.security.entity.Authentication;
import live.fanxing.security.exception.TokenAuthenticationFailedException;

public interface VerifyAuthorityHandler {

    Authentication tokenAuthentication(Object token) throws TokenAuthenticationFailedException;

}
