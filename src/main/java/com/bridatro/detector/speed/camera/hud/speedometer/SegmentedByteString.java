/*
 * Represents a byte string spread across several byte arrays. A directory records the layout: its
 * first segments.length entries are cumulative end positions, and its second half holds each
 * segment's start offset inside its own array. Size, single-byte reads, range comparisons,
 * hashing, digests and buffer writes walk the segments through that directory. Hex, lowercase and
 * toString first copy everything into one contiguous array.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.security.MessageDigest;

public final class SegmentedByteString extends ByteString {
   /**
    * Example: segments of 3 and 5 bytes starting at array offsets 2 and 0 give {3, 8, 2, 0}, so
    * the size is 8.
    */
   public final transient int[] directory;
   public final transient byte[][] segments;

   public SegmentedByteString(byte[][] segments, int[] directory) {
      super(ByteString.EMPTY.data);
      this.segments = segments;
      this.directory = directory;
   }

   @Override
   public final ByteString digest(String algorithm) {
      try {
         // Each segment contributes the bytes between the previous cumulative end and its own,
         // starting at its recorded offset. Any failure, including an unknown algorithm, is
         // rethrown unchecked.
         MessageDigest digest = MessageDigest.getInstance(algorithm);
         byte[][] seg = this.segments;
         int segCount = seg.length;
         int pos = 0;
         int segStart = 0;

         while(pos < segCount) {
            int segOffset = this.directory[segCount + pos];
            int segEnd = this.directory[pos];
            digest.update(this.segments[pos], segOffset, segEnd - segStart);
            ++pos;
            segStart = segEnd;
         }

         byte[] digestBytes = digest.digest();
         return new ByteString(digestBytes);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Equal when the other is this same object, or a ByteString of the same size whose bytes all
      // match from position 0.
      boolean result = true;
      if (other != this) {
         if (other instanceof ByteString && ((ByteString)other).size() == this.size() && this.rangeEquals((ByteString)other, this.size())) {
            result = true;
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int size() {
      return this.directory[this.segments.length - 1];
   }

   @Override
   public final String hex() {
      return new ByteString(this.toByteArray()).hex();
   }

   @Override
   public final byte[] internalArray() {
      return this.toByteArray();
   }

   @Override
   public final byte getByte(int pos) {
      byte[][] seg = this.segments;
      int lastIndex = seg.length - 1;
      int[] dir = this.directory;
      // Rejects positions outside 0 to size before the segment lookup. With the example directory,
      // pos 4 lies in segment 1, which begins at logical 3 and array offset 0, so array index 4 -
      // 3 + 0 = 1 is read.
      RangeUtil.checkOffset((long)dir[lastIndex], (long)pos, 1L);
      int segmentIndex = SegmentUtil.segment(this, pos);
      int segmentPos = segmentIndex == 0 ? 0 : this.directory[segmentIndex - 1];
      int segmentOffset = this.directory[this.segments.length + segmentIndex];
      return this.segments[segmentIndex][pos - segmentPos + segmentOffset];
   }

   @Override
   public final int hashCode() {
      // A cached value of 0 means not yet computed, so a string whose hash really is 0 is
      // recomputed on every call. The fold 31*h + b runs over all bytes in logical order.
      int result = this.hashCode;
      if (result != 0) {
         return result;
      } else {
         result = 1;
         byte[][] data = this.segments;
         int segCount = data.length;
         int index = 0;
         int segEnd = 0;

         while(index < segCount) {
            int segOffset = this.directory[segCount + index];
            int segPos = this.directory[index];

            for(int k = segOffset; k < segOffset + (segPos - segEnd); ++k) {
               result = result * 31 + this.segments[index][k];
            }

            ++index;
            segEnd = segPos;
         }

         this.hashCode = result;
         return result;
      }
   }

   @Override
   public final boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
      // Returns false for a negative offset or a range running past either end. Otherwise it
      // compares chunk by chunk, each chunk ending at the requested end or the current segment's
      // end, whichever comes first.
      if (offset >= 0 && offset <= this.size() - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount) {
         int end = offset + byteCount;
         int s = SegmentUtil.segment(this, offset);

         for(int otherPos = otherOffset; offset < end; ++s) {
            int segmentOffset = s == 0 ? 0 : this.directory[s - 1];
            int segmentSize = this.directory[s] - segmentOffset;
            byte[][] segs = this.segments;
            int segmentStart = this.directory[segs.length + s];
            int count = Math.min(end, segmentOffset + segmentSize) - offset;
            int segmentOffset1 = offset - segmentOffset + segmentStart;
            byte[] segment = this.segments[s];

            for(int k = 0; k < count; ++k) {
               if (segment[k + segmentOffset1] != other[k + otherPos]) {
                  return false;
               }
            }

            // Both cursors advance by the chunk just compared before the next segment is taken.
            otherOffset = otherPos + count;
            offset += count;
            otherPos = otherOffset;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean rangeEquals(ByteString other, int byteCount) {
      // Compares this string's first byteCount bytes with the other's from position 0. Each
      // segment chunk is handed to the other's array-based rangeEquals, which checks bounds on its
      // side.
      if (this.size() - byteCount < 0) {
         return false;
      } else {
         int s = SegmentUtil.segment(this, 0);
         int pos = 0;

         int offset;
         for(offset = 0; pos < byteCount; ++s) {
            int segmentOffset = s == 0 ? 0 : this.directory[s - 1];
            int segmentSize = this.directory[s] - segmentOffset;
            byte[][] segs = this.segments;
            int segmentStart = this.directory[segs.length + s];
            int count = Math.min(byteCount, segmentOffset + segmentSize) - pos;
            if (!other.rangeEquals(offset, segs[s], pos - segmentOffset + segmentStart, count)) {
               return false;
            }

            offset += count;
            pos += count;
         }

         return true;
      }
   }

   @Override
   public final ByteString toAsciiLowercase() {
      return new ByteString(this.toByteArray()).toAsciiLowercase();
   }

   public final byte[] toByteArray() {
      // The full size is allocated once, then segments are copied in order at a running offset.
      byte[] result = new byte[this.size()];
      int offset = 0;
      byte[][] data = this.segments;
      int segCount = data.length;
      int index = 0;
      int segEnd = 0;

      while(index < segCount) {
         int segOffset = this.directory[segCount + index];
         int segPos = this.directory[index];
         byte[] segment = this.segments[index];
         int copySize = segPos - segEnd;
         ArrayShiftUtil.copy(offset, segment, segOffset, result, segOffset + copySize);
         offset += copySize;
         ++index;
         segEnd = segPos;
      }

      return result;
   }

   @Override
   public final String toString() {
      return new ByteString(this.toByteArray()).toString();
   }

   @Override
   public final String utf8() {
      throw null;
   }

   @Override
   public final void write(Buffer2 buffer, int byteCount) {
      // Appends the first byteCount bytes to the buffer as one new Segment per chunk, each
      // wrapping a slice of an existing segment array.
      int s = SegmentUtil.segment(this, 0);
      int pos = 0;

      while(pos < byteCount) {
         int segmentOffset = s == 0 ? 0 : this.directory[s - 1];
         int segmentSize = this.directory[s] - segmentOffset;
         byte[][] segs = this.segments;
         int segmentStart = this.directory[segs.length + s];
         int count = Math.min(byteCount, segmentOffset + segmentSize) - pos;
         int segmentPos = pos - segmentOffset + segmentStart;
         byte[] data = this.segments[s];
         Segment segment = new Segment(data, segmentPos, segmentPos + count, true);
         Segment head = buffer.head;
         // An empty buffer gets a one-element circular list pointing to itself. Otherwise the new
         // segment is pushed after the tail, which is head.prev.
         if (head == null) {
            segment.prev = segment;
            segment.next = segment.prev;
            buffer.head = segment.next;
         } else {
            Segment tail = head.prev;
            tail.push(segment);
         }

         pos += count;
         ++s;
      }

      // The buffer's size counter is updated once for the whole write.
      buffer.size += (long)byteCount;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
