/*
 * Function object that wraps a String in a new SettingsAction.SetTextAction; the superclass
 * arguments describe that one-String constructor as the referenced target.
 */
package com.rentevik.reachview3;

public final class StringToModelMapper extends BaseFunctionReference implements Transform {

    public static final StringToModelMapper INSTANCE = new StringToModelMapper();

    public StringToModelMapper() {
        super(1, SettingsAction.SetTextAction.class, "<init>", "<init>(Ljava/lang/String;)V", 0);

    }

    @Override
    public Object apply(Object obj) {
        String boss = (String) obj;
        return new SettingsAction.SetTextAction(boss);
    }
}
