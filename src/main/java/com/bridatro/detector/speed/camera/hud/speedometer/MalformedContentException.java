/*
 * IOException with two extra final fields, a malformed-content flag and an int data type, which
 * getMessage appends after the base message as a braced summary. Both factories set the data type
 * to 1. One wraps a RuntimeException as the cause and sets the flag to true. The other takes only
 * a message, has no cause and sets the flag to false.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.io.IOException;

public class MalformedContentException extends IOException
{

    public final boolean contentIsMalformed;
    public final int dataType;

    public MalformedContentException(String str, Throwable cause, boolean z, int i) 
	{
        super(str, cause);
        this.contentIsMalformed = z;
        this.dataType = i;
    }

    public static MalformedContentException wrapRuntimeException(RuntimeException runtimeException, String str) 
	{
        return new MalformedContentException(str, runtimeException, true, 1);
    }

    public static MalformedContentException createMalformed(String str) 
	{
        return new MalformedContentException(str, null, false, 1);
    }

    @Override
    public String getMessage() 
	{
        String str;
        String message = super.getMessage();
        // A null base message gives an empty prefix, so only the braced field summary is left.
        if (message != null) 
		{
            str = message.concat(" ");
        } 
		else 
            str = "";
        
        int length = str.length();
        boolean z = this.contentIsMalformed;
        int length2 = String.valueOf(z).length();
        int i = this.dataType;
        int length3 = String.valueOf(i).length();
		// Presizes the builder: 20 and 11 are the lengths of "{contentIsMalformed=" and ",
		// dataType=", added to the digits of both fields; the extra 1 is for the closing brace.
		int capacity = length + 20 + 11 + length2 + length3;

        StringBuilder append = new StringBuilder(capacity + 1)
            .append(str)
            .append("{contentIsMalformed=")
            .append(z)
            .append(", dataType=");

        return TextBuilder.appendAndBuild(i, "}", append);
    }
}
