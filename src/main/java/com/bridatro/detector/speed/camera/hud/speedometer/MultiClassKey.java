/*
 * Key value built from three classes, where equals and hashCode both combine all three and the
 * third may be null. The no-argument constructor leaves every field null. The fields are public
 * and mutable, and the first two must be set before equals or hashCode runs, because both
 * dereference them.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class MultiClassKey
{
    public Class firstClass;
    public Class secondClass;
    public Class thirdClass;
    
    public MultiClassKey(final Class firstClass, final Class secondClass, final Class thirdClass) {
        this.firstClass = firstClass;
        this.secondClass = secondClass;
        this.thirdClass = thirdClass;
    }

    public MultiClassKey() {
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class class1;
            Class class2;
            if (this.getClass() == o.getClass()) {
                final MultiClassKey multiClassKey = (MultiClassKey)o;
                class1 = this.firstClass;
                class2 = multiClassKey.firstClass;
                // The first two classes are compared with equals on this key's values, so a null
                // there throws NullPointerException; the third goes through Checks.areEqual,
                // matching hashCode's treatment of a null third class as 0.
                if (!class1.equals(class2)) {
                    return false;
                }
                class1 = this.secondClass;
                class2 = multiClassKey.secondClass;
                if (!class1.equals(class2)) {
                    return false;
                }
                class1 = this.thirdClass;
                class2 = multiClassKey.thirdClass;
                if (!Checks.areEqual(class1, class2)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final int n = this.firstClass.hashCode() * 31;
        final int hashCode = this.secondClass.hashCode();
        Class thirdClass;
        int hashCode2;
        if ((thirdClass = this.thirdClass) != null) {
            hashCode2 = thirdClass.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        // The result is the usual 31-based fold, (h1*31 + h2)*31 + h3, with h3 = 0 when the third
        // class is null.
        return (n + hashCode) * 31 + hashCode2;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("MultiClassKey{first=");
        sb.append(this.firstClass);
        sb.append(", second=");
        sb.append(this.secondClass);
        // Only the first two classes appear in the text; the third is not printed.
        sb.append("}");
        return sb.toString();
    }
}
