/*
 * Checked exception carrying only a message, declared by tokenAuthentication.
 */
package live.fanxing.security.exception;

public class TokenAuthenticationFailedException extends Exception {

    public TokenAuthenticationFailedException (String message) {
        super(message);
    }

}
