package app.tra.uaepass;

/**
 * The UAE Pass environment that an authorization request goes to.
 */
public enum Environment {
    STAGING,
    PRODUCTION
}
