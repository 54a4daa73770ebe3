package com.callarix;

public abstract class ContentLambdas {
    public static final q0.a_2 appContent;
    public static final q0.a_2 appPreview;

    static {
        // Built once at class load. Both wrappers share the singleton ContentLambda instances, so
        // each body exists only once.
        ContentLambda contentLambda = ContentLambda.screenContent;
        appContent = new q0.a_2(377545903, false, contentLambda);
        ContentLambda contentLambda2 = ContentLambda.previewContent;
        appPreview = new q0.a_2(208795937, false, contentLambda2);
    }
}
