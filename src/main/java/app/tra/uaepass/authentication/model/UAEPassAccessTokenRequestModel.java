/*
 * Mutable holder of the client settings for a UAE Pass request. createURL reads every field except
 * environment and clientSecret, and sends each one it reads as a query parameter. Fields that were
 * never set stay null.
 */
package app.tra.uaepass.authentication.model;

import app.tra.uaepass.Environment;

public class UAEPassAccessTokenRequestModel {
    /**
     * Starts on STAGING; createURL takes its environment as a separate argument and never reads
     * this field.
     */
    private Environment environment = Environment.STAGING;
    private String acrValues;
    private String clientId;
    /**
     * Kept here only; createURL does not put it in the URL.
     */
    private String clientSecret;
    private String redirectUrl;
    private String scope;
    private String responseType;
    /**
     * Sent as ui_locales.
     */
    private String language;

    public Environment getEnvironment() {
        return environment;
    }

    public void setEnvironment(Environment environment) {
        this.environment = environment;
    }

    public String getAcrValues() {
        return acrValues;
    }

    public void setAcrValues(String acrValues) {
        this.acrValues = acrValues;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getResponseType() {
        return responseType;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
