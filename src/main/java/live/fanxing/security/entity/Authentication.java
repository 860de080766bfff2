/*
 * Holds the principal that token verification yields for a request.
 */
package live.fanxing.security.entity;

/**
 * 认证信息
 */
public interface Authentication {

    Object getPrincipal();

}
