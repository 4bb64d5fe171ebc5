/*
 * Helpers for UTF-8 handling built around a shared validator: range validity checks, packing
 * partial multi-byte sequences into an int state, and computing the encoded length of a char
 * sequence. The validator implementation is chosen once, in the static initializer.
 */
package com.rentevik.reachview3;

public final class Utf8Processor {
   public static final Utf8Validator processor;

   public static boolean isValidUtf8Range(byte[] bytes, int index, int limit) {
      return processor.validate(0, bytes, index, limit) == 0;
   }

   public static int nonAsciiLeadByte(int lead) {
      int state;

      // Lead bytes above -12 give -1, and any other value is returned unchanged as the state.
      if(lead > -12) {
         state = -1;
      } else {
         state = lead;
      }

      return state;
   }

   public static int partialStateFromBytes(byte[] bytes, int index, int limit) {
      // The byte before index is read as the lead, so index must be at least 1. limit - index
      // counts the bytes after it and must be 0 to 2; any other count throws AssertionError.
      byte lead = bytes[index - 1];
      int state = -1;
      switch(limit - index) {
      case 0:
         int leadState;
         if(lead > -12) {
            leadState = -1;
         } else {
            leadState = lead;
         }
         state = leadState;
         break;
      case 1:
         byte next = bytes[index];

         if(lead <= -12 && next <= -65) {
            // Shift binds tighter than XOR, so this is lead ^ (next << 8); partialState3 adds the
            // third byte shifted by 16 in the same way.
            state = lead ^ next << 8;
         }
         break;
      case 2:
         state = partialState3(lead, bytes[index], bytes[index + 1]);
         break;
      default:
         throw new AssertionError();
      }
      return state;
   }

   public static int partialState2(int lead, int second) {
      int state;
      if(lead <= -12 && second <= -65) {
         state = lead ^ second << 8;
      } else {
         state = -1;
      }

      return state;
   }

   public static int partialState3(int lead, int second, int third) {
      int state;
      if(lead <= -12 && second <= -65 && third <= -65) {
         state = lead ^ second << 8 ^ third << 16;
      } else {
         state = -1;
      }

      return state;
   }

   public static int utf8Length(CharSequence sequence) {
      int length = sequence.length();
      int extra = 0;
      int index;

      // skip the leading ASCII run
      for(index = 0; index < length && sequence.charAt(index) < '\u0080'; index++) {
      }

      int total = length;

      while(index < length) {
         char current = sequence.charAt(index);
         if(current < '\u0800') {
            // (127 - c) >>> 31 is 1 when c is above 127 and 0 otherwise, so for é (233) one byte
            // is added to the one already counted.
            total += 127 - current >>> 31;
            index++;
            continue;
         }

         int end = sequence.length();
         for(; index < end; index++) {
            char c = sequence.charAt(index);
            if(c < '\u0800') {
               extra += 127 - c >>> 31;
            } else {
               // Chars from 0x800 up add two bytes. A high surrogate with its pair adds two and
               // skips the low one, which gives four bytes for the pair, while an unpaired
               // surrogate throws SurrogateException.
               extra += 2;
               if('\ud800' <= c && c <= '\udfff') {
                  if(Character.codePointAt(sequence, index) < 65536) {
                     throw new SurrogateException(index, end);
                  }
                  index++;
               }
            }
         }
         total += extra;
         break;
      }

      // a total below the input length means the int overflowed
      if(total < length) {
         // Adding 2^32 to the wrapped total recovers the true length for the message.
         throw new IllegalArgumentException(new StringBuilder(54).append("UTF-8 length does not fit in int: ").append(total + 4294967296L).toString());
      }
      return total;
   }

   static {
      Utf8Validator validator;

      if(UnsafeAccess.hasUnsafe && UnsafeAccess.isAligned && !Platform.isAndroid()) {
         validator = new UnsafeUtf8Validator();
      } else {
         validator = new SafeUtf8Validator();
      }

      processor = validator;
   }
}
