/*
 * Returns a new SurveyPointActionResolver, built without arguments, so the code resolves nothing
 * from the scope.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;

public final class SurveyPointActionResolverFactory extends Lambda implements Function2 {
    public static final SurveyPointActionResolverFactory instance = new SurveyPointActionResolverFactory();

    public SurveyPointActionResolverFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // SurveyStoreFactory asks for this type as its second dependency.
        return new SurveyPointActionResolver();
    }
}
