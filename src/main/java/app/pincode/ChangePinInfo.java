/*
 * Immutable value holding one non-null prompt string; equality, hash code and text form are all
 * derived from that prompt alone.
 */
package app.pincode;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePinInfo {

    public final String prompt;

    public ChangePinInfo(String prompt) {
        // A null prompt is rejected here, so every built instance has a non-null prompt.
        if (prompt == null) {
            Intrinsics.checkParameterIsNotNull(prompt, "prompt");
            throw null;
        }
        this.prompt = prompt;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Two instances are equal only when both are ChangePinInfo and their prompts compare
            // equal as strings.
            return (other instanceof ChangePinInfo) &&
                    Intrinsics.areEqual(this.prompt, ((ChangePinInfo) other)
                                                             .prompt);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.prompt;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChangePinInfo(prompt=");
        // For the prompt "Enter PIN" the result is ChangePinInfo(prompt=Enter PIN).
        sb.append(this.prompt);
        sb.append(")");
        return sb.toString();
    }
}
