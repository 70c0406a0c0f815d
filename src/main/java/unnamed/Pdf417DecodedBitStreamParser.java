/*
 * Decodes runs of PDF417 codewords into text. Numeric runs are decoded in groups of up to 15
 * base-900 codewords, each group becoming decimal digits. Text runs are split into base-30 value
 * pairs and mapped through a state machine over letter, mixed and punctuation tables. Both methods
 * read codewords[0] as the count of valid entries, start at codeIndex, append to the builder, and
 * return the index where they stopped, leaving any terminating mode codeword unread.
 */
package unnamed;

import com.google.zxing.FormatException;

import java.math.BigInteger;

public abstract class Pdf417DecodedBitStreamParser {
   public static final char[] PUNCT_CHARS = ";<>@[\\]_`~!\r\t,:\n-.$/\"|*()?{}'".toCharArray();
   public static final char[] MIXED_CHARS = "0123456789&\r\t,:#-.$/+%*=^".toCharArray();
   public static final BigInteger[] EXP900_POWER = new BigInteger[16];

   static {
      // Holds 900^0 through 900^15, enough place values for a 15-codeword group.
      EXP900_POWER[0] = BigInteger.ONE;
      BigInteger nineHundred = BigInteger.valueOf(900L);
      EXP900_POWER[1] = nineHundred;
      for (int i = 2; i < EXP900_POWER.length; i++) {
         EXP900_POWER[i] = EXP900_POWER[i - 1].multiply(nineHundred);
      }
   }

   /**
    * Evaluates the codewords as base-900 digits, most significant first; e.g. count 2 with {1,
    * 100} gives 900 + 100 = 1000, which returns "000".
    */
   public static String decodeBase900ToBase10(int count, int[] codewords) throws FormatException {
      BigInteger result = BigInteger.ZERO;

      for (int i = 0; i < count; i++) {
         result = result.add(EXP900_POWER[count - i - 1].multiply(BigInteger.valueOf((long)codewords[i])));
      }

      String resultString = result.toString();
      // A leading digit 1 marks the start and keeps leading zeros; it is stripped from the result.
      // Any other first digit, including a sum of 0, throws FormatException.
      if (resultString.charAt(0) != '1') {
         throw FormatException.getFormatInstance();
      } else {
         return resultString.substring(1);
      }
   }

   /**
    * Collects values below 900 into groups of up to 15 and appends each decoded group. Codeword
    * 902 closes a group early, the listed mode and macro codewords stop decoding, and other
    * codewords of 900 or more are skipped.
    */
   public static int decodeByteCompaction(int[] codewords, int codeIndex, StringBuilder builder) throws FormatException {
      int[] numericCodewords = new int[15];
      boolean end = false;

      while (true) {
         int count = 0;
         int code;
         do {
            // codewords[0] counts the valid entries including itself, so indices from that count
            // onward are never read.
            int length = codewords[0];
            if (codeIndex >= length || end) {
               return codeIndex;
            }

            int next = codeIndex + 1;
            code = codewords[codeIndex];
            // Reaching the last valid codeword sets end, so the group is flushed right after it.
            if (next == length) {
               end = true;
            }

            if (code >= 900) {
               // mode latches and macro markers end this block without being consumed
               if (code == 900 || code == 901 || code == 928 || code == 922 || code == 923 || code == 924) {
                  end = true;
                  continue;
               }
            } else {
               numericCodewords[count] = code;
               count++;
            }

            codeIndex = next;
         } while (count % 15 != 0 && code != 902 && !end || count <= 0);

         // Reached only with count above zero, because the loop condition keeps reading while a
         // group is empty; an empty group therefore produces no output.
         builder.append(decodeBase900ToBase10(count, numericCodewords));
      }
   }

   /**
    * Works in two passes: the first turns codewords into base-30 values plus markers, the second
    * maps them to characters through the modes.
    */
   public static int decodeTextCompaction(int[] codewords, int codeIndex, StringBuilder builder) {
      // Each codeword yields at most two values, so twice the remaining count is enough room; e.g.
      // codewords[0] 10 and codeIndex 4 give 12 slots.
      int length = (codewords[0] - codeIndex) << 1;
      int[] textCompactionData = new int[length];
      int[] byteCompactionData = new int[length];
      boolean end = false;
      int index = 0;

      while (codeIndex < codewords[0] && !end) {
         int code = codewords[codeIndex++];
         if (code < 900) {
            // A codeword splits into two values; e.g. 31 gives 1 and 1, which read "BB" in alpha
            // mode.
            textCompactionData[index] = code / 30;
            textCompactionData[index + 1] = code % 30;
            index += 2;
         } else {
            switch (code) {
               case 900:
                  // Kept as a marker that switches back to alpha in the second pass.
                  textCompactionData[index] = 900;
                  index++;
                  break;
               case 901:
               case 902:
               case 922:
               case 923:
               case 924:
               case 928:
                  // leave the terminating codeword for the caller
                  codeIndex--;
                  end = true;
                  break;
               case 913:
                  textCompactionData[index] = 913;
                  // The following codeword is stored as a raw byte in the matching slot and
                  // skipped by the read index.
                  byteCompactionData[index] = codewords[codeIndex++];
                  index++;
                  break;
               // Any other codeword of 900 or more is dropped.
               default:
                  break;
            }
         }
      }

      // modes: 1 alpha, 2 lower, 3 mixed, 4 punctuation, 5 alpha shift, 6 punctuation shift
      int mode = 1;
      // Remembers the mode to return to after a one-value shift (modes 5 and 6).
      int priorMode = 1;
      for (int i = 0; i < index; i++) {
         int value = textCompactionData[i];
         char ch = '\0';
         switch (GeneralUtils.minusOne(mode)) {
            case 0:
               // Alpha: 0-25 are A-Z and 26 is a space; 27 latches to lower, 28 to mixed, and 29
               // shifts to punctuation for one value.
               if (value < 26) {
                  ch = (char) (value + 65);
               } else if (value == 900) {
                  mode = 1;
               } else if (value == 913) {
                  builder.append((char) byteCompactionData[i]);
               } else if (value == 26) {
                  ch = ' ';
               } else if (value == 27) {
                  mode = 2;
               } else if (value == 28) {
                  mode = 3;
               } else if (value == 29) {
                  priorMode = mode;
                  mode = 6;
               }
               break;
            case 1:
               // Lower: 0-25 are a-z; 27 shifts to alpha for one value instead of latching.
               if (value < 26) {
                  ch = (char) (value + 97);
               } else if (value == 900) {
                  mode = 1;
               } else if (value == 913) {
                  builder.append((char) byteCompactionData[i]);
               } else if (value == 26) {
                  ch = ' ';
               } else if (value == 27) {
                  priorMode = mode;
                  mode = 5;
               } else if (value == 28) {
                  mode = 3;
               } else if (value == 29) {
                  priorMode = mode;
                  mode = 6;
               }
               break;
            case 2:
               // Mixed: 0-24 come from MIXED_CHARS; 25 latches to punctuation, 27 to lower and 28
               // to alpha.
               if (value < 25) {
                  ch = MIXED_CHARS[value];
               } else if (value == 900) {
                  mode = 1;
               } else if (value == 913) {
                  builder.append((char) byteCompactionData[i]);
               } else if (value == 25) {
                  mode = 4;
               } else if (value == 26) {
                  ch = ' ';
               } else if (value == 27) {
                  mode = 2;
               } else if (value == 28) {
                  mode = 1;
               } else if (value == 29) {
                  priorMode = mode;
                  mode = 6;
               }
               break;
            case 3:
               // Punctuation: 0-28 come from PUNCT_CHARS; 29 or 900 returns to alpha.
               if (value < 29) {
                  ch = PUNCT_CHARS[value];
               } else if (value == 29 || value == 900) {
                  mode = 1;
               } else if (value == 913) {
                  builder.append((char) byteCompactionData[i]);
               }
               break;
            case 4:
               // Alpha shift: emits one uppercase letter or space and returns to priorMode; any
               // other value except 900 only ends the shift.
               if (value < 26) {
                  ch = (char) (value + 65);
                  mode = priorMode;
               } else if (value == 26) {
                  ch = ' ';
                  mode = priorMode;
               } else if (value == 900) {
                  mode = 1;
               } else {
                  mode = priorMode;
               }
               break;
            case 5:
               // Punctuation shift: emits one symbol and returns to priorMode; 29 or 900 goes to
               // alpha instead.
               if (value < 29) {
                  ch = PUNCT_CHARS[value];
                  mode = priorMode;
               } else if (value == 29 || value == 900) {
                  mode = 1;
               } else {
                  if (value == 913) {
                     builder.append((char) byteCompactionData[i]);
                  }
                  mode = priorMode;
               }
               break;
            default:
               break;
         }

         // The value 0 means the step changed the mode or already appended a raw byte.
         if (ch != '\0') {
            builder.append(ch);
         }
      }

      // Points at the terminating codeword, or at codewords[0] when the run reached the end.
      return codeIndex;
   }
}
