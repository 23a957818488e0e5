/*
 * A live set view over a MapStorage in which every operation goes through to the backing map.
 * Changes made through the view show up in the map and the other way round. clear empties the
 * whole map for either kind, and adding is never supported.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.Iterator;
import java.util.Map;

// kind 0 views the map's entries, any other kind its keys
public final class MapView extends AbstractSetView {
   public final int kind;
   public final MapStorage map;

   public MapView(int kind, MapStorage map) {
      super(0);
      this.kind = kind;
      this.map = map;
   }

   @Override
   public final boolean add(Object element) {
      // Both kinds throw UnsupportedOperationException, so neither entries nor keys can be
      // inserted through the view.
      switch(this.kind) {
      case 0:
         Map.Entry entry = (Map.Entry)element;
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public final void clear() {
      int kind = this.kind;
      MapStorage map = this.map;
      switch(kind) {
      case 0:
         map.clear();
         break;
      default:
         map.clear();
      }

   }

   @Override
   public final boolean contains(Object element) {
      int kind = this.kind;
      boolean found = false;
      MapStorage map;
      switch(kind) {
      case 0:
         // An entry matches only if the map holds its key with an equal value, and objects that
         // are not entries never match; for example, with map {a=1}, (a,1) matches and (a,2)
         // doesn't.
         if (element instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)element;
            Object key = entry.getKey();
            map = this.map;
            Object value = map.get(key);
            if (value != null) {
               found = value.equals(entry.getValue());
            } else {
               // a null value only matches when the key is present
               boolean nullMapping = found;
               if (entry.getValue() == null) {
                  nullMapping = found;
                  if (map.containsKey(entry.getKey())) {
                     nullMapping = true;
                  }
               }

               found = nullMapping;
            }
         }

         return found;
      default:
         return this.map.containsKey(element);
      }
   }

   @Override
   public final int getSize() {
      int kind = this.kind;
      MapStorage map = this.map;
      switch(kind) {
      case 0:
         // Both kinds report the map's count, since a map holds one entry per key.
         return map.count;
      default:
         return map.count;
      }
   }

   @Override
   public final Iterator iterator() {
      int kind = this.kind;
      MapStorage map = this.map;
      switch(kind) {
      case 0:
         return new EntryIterator(map);
      default:
         // The key iterator gets eight new KeySegment(1) objects, and each call builds new ones,
         // so no two iterators share segments.
         Segment[] segments = new Segment[8];

         for(int i = 0; i < 8; ++i) {
            segments[i] = new KeySegment(1);
         }

         return new MapIterator(map, segments);
      }
   }

   @Override
   public final boolean remove(Object element) {
      int kind = this.kind;
      boolean removed = false;
      MapStorage map;
      switch(kind) {
      case 0:
         // Entry removal uses remove(key, value), so the mapping goes only if its current value
         // matches; objects that are not entries return false.
         if (element instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)element;
            Object key = entry.getKey();
            Object value = entry.getValue();
            map = this.map;
            return map.remove(key, value);
         }
         break;
      default:
         map = this.map;
         // Removing a key reports true only when the key was present beforehand.
         if (map.containsKey(element)) {
            map.remove(element);
            removed = true;
         }
      }

      return removed;
   }
}
