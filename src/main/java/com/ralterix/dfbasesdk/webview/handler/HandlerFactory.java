package com.ralterix.dfbasesdk.webview.handler;

public class HandlerFactory {
    // Picks the handler for the page's scene; unknown scenes get one that does nothing
    public static Handler create(String scene, String startUrl, int orderStatus, String url) {
        Handler handler;
        // Constant-first equals lets a null scene fall through to DefaultHandler.
        if ("scene_appeal".equals(scene)) {
            handler = new AppealHandler(startUrl, orderStatus);
        } else if ("scene_sign_face_agreement".equals(scene)) {
            // Any "va=1" substring counts, such as "va=10"; a null url throws here.
            boolean verified = url.contains("va=1");
            handler = new SignFaceAgreementHandler(verified);
        } else {
            handler = new DefaultHandler();
        }
        return handler;
    }
}
