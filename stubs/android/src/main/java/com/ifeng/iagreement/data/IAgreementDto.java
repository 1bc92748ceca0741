// Stand-in for the iagreement library's IAgreementDto (not the real library), holding only the members the app calls.
package com.ifeng.iagreement.data;

/** The popup's text; the two phrases found in content are linked to their URLs. */
public class IAgreementDto {

    private final String content;
    private final String privacyText;
    private final String agreementText;
    private final String privacyUrl;
    private final String agreementUrl;

    public IAgreementDto(String content, String privacyText, String agreementText, String privacyUrl,
            String agreementUrl) {
        this.content = content;
        this.privacyText = privacyText;
        this.agreementText = agreementText;
        this.privacyUrl = privacyUrl;
        this.agreementUrl = agreementUrl;
    }

    public String getContent() {
        return content;
    }

    public String getPrivacyText() {
        return privacyText;
    }

    public String getAgreementText() {
        return agreementText;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }
}
