// Stand-in for Google's User Messaging Platform form error (not served).
package com.google.android.ump;

public final class FormError {
    public final String message;

    public FormError(String message) {
        this.message = message;
    }
}
