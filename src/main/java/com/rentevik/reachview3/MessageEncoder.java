/*
 * Frames outgoing String or byte[] messages with a length header and passes the combined bytes to
 * a wrapped EncodeCallback.
 */
package com.rentevik.reachview3;

public final class MessageEncoder implements PacketParser.EncodeCallback {
    public final PacketParser.EncodeCallback delegate;

    public MessageEncoder(PacketParser.EncodeCallback callback) {
        this.delegate = callback;
    }

    // Each frame gets a header: type byte (0 text, 1 binary), the decimal digits of the length, then 0xFF.
    @Override
    public void onEncoded(Object obj) {
        if (obj instanceof String) {
            String str = (String) obj;
            // The header has one slot for the type, one per decimal digit of the length and one
            // for the terminator, so a length of 12 gives [0, 1, 2, 0xFF].
            byte[] header = new byte[String.valueOf(str.length()).length() + 2];
            header[0] = 0;
            int i = 0;
            while (true) {
                String digits = String.valueOf(str.length());
                if (i >= digits.length()) {
                    break;
                }
                // Stores each digit's numeric value from 0 to 9, not its character code.
                header[i + 1] = (byte) Character.getNumericValue(digits.charAt(i));
                i++;
            }
            header[header.length - 1] = -1;

            byte[] body = new byte[str.length()];
            for (int index = 0; index < body.length; index++) {
                // Each char's code point is cast to a byte, keeping its low 8 bits, so the body
                // has exactly as many bytes as the length written in the header.
                body[index] = (byte) Character.codePointAt(str, index);
            }
            this.delegate.onEncoded(CollectionUtils.concat(new byte[][]{header, body}));
            return;
        }
        // Anything other than a String must be a byte[], or this cast throws ClassCastException;
        // binary data is sent unchanged after its header.
        byte[] data = (byte[]) obj;
        byte[] binaryHeader = new byte[String.valueOf(data.length).length() + 2];
        binaryHeader[0] = 1;
        int position = 0;
        while (true) {
            String digits = String.valueOf(data.length);
            if (position >= digits.length()) {
                break;
            }
            binaryHeader[position + 1] = (byte) Character.getNumericValue(digits.charAt(position));
            position++;
        }
        binaryHeader[binaryHeader.length - 1] = -1;
        this.delegate.onEncoded(CollectionUtils.concat(new byte[][]{binaryHeader, data}));
    }
}
