package app.tra.uaepass.authentication;

import app.tra.uaepass.authentication.model.AuthenticationForgeRockResult;
import app.tra.uaepass.authentication.model.AuthenticationForgeRockTokenResult;
import app.tra.uaepass.authentication.model.AuthorizationRequestWithUAEPass;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The sign-in server's authentication tree for UAE Pass: the first call returns the UAE Pass
 * redirect, the second trades UAE Pass's code for the sign-in session token.
 */
public interface UAEPassAuthenticationInterface {

    @POST("/am/json/realms/root/authenticate?authIndexType=service&authIndexValue=UAEPass")
    Call<AuthenticationForgeRockResult> initiateAuthenticationWithForgeRockAM();

    @POST("/am/json/realms/root/authenticate?authIndexType=service&authIndexValue=UAEPass")
    Call<AuthenticationForgeRockTokenResult> authorizationRequestWithUAEPass(@Query("state") String state,
                                                                             @Query("code") String code,
                                                                             @Body AuthorizationRequestWithUAEPass request);
}
