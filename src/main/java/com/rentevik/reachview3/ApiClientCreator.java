package com.rentevik.reachview3;

/**
 * Called with the ApiClient when its scope closes: the device is forgotten.
 */
public final class ApiClientCreator extends LambdaBase implements Consumer1 {
    public static final ApiClientCreator INSTANCE = new ApiClientCreator();

    public ApiClientCreator() {
        super(1);
    }

    @Override
    public Object apply(Object obj) {
        ApiClient value = (ApiClient) obj;
        // A null instance is skipped; the result is the unit value either way.
        if (value != null) {
            value.detach();
        }
        return UnitValue.INSTANCE;
    }
}
