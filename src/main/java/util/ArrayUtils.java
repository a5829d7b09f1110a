/*
 * Static helpers for growing, shrinking and searching arrays, sizing them, and sharing empty
 * arrays. The add and remove helpers build new arrays and leave the input untouched. appendInt
 * returns the same array when the value is already present, and remove and removeInt return the
 * input when nothing matches; remove returns null when it empties a one-element array. The ideal
 * size helpers round a byte count up to a power of two minus 12 and convert it back to elements.
 */
package util;

import java.lang.reflect.Array;

public class ArrayUtils {
	/**
	 * Number of slots in cache; getCachedArray maps each component type to one slot through its
	 * identity hash modulo this value.
	 */
	public static final int CACHE_SIZE = 73;
	public static Object[] EMPTY_OBJECTS = new Object[0];
	public static Object[] cache = new Object[CACHE_SIZE];

	public static <T> T[] append(Class<T> componentType, T[] array, T element) {
		// A null array counts as empty: append(String.class, null, "a") gives ["a"].
		int length = (array != null) ? array.length : 0;
		T[] newArray = (T[]) Array.newInstance(componentType, length + 1);
		if (array != null) {
			System.arraycopy(array, 0, newArray, 0, length);
		}
		newArray[length] = element;
		return newArray;
	}

	/**
	 * Behaves like a set: appendInt({1,2}, 2) returns the same array, while appendInt({1,2}, 3)
	 * returns a new {1,2,3}.
	 */
	public static int[] appendInt(int[] array, int element) {
		if (array == null) {
			return new int[] {element};
		}
		int length = array.length;
		for (int i = 0; i < length; i++) {
			if (array[i] == element) {
				return array;
			}
		}
		int[] newArray = new int[length + 1];
		System.arraycopy(array, 0, newArray, 0, length);
		newArray[length] = element;
		return newArray;
	}

	/**
	 * array must not be null; the length read throws otherwise.
	 */
	public static boolean containsInt(int[] array, int element) {
		int length = array.length;
		for (int i = 0; i < length; i++) {
			if (array[i] == element) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Matches with equals through indexOf, so a null array throws.
	 */
	public static <T> boolean contains(T[] array, T element) {
		return indexOf(array, element) != -1;
	}

	/**
	 * True when each element of other is found in arrayToCopy by equals; an empty other gives
	 * true, and duplicates in other are not counted.
	 */
	public static <T> boolean containsAll(T[] arrayToCopy, T[] other) {
		int length = other.length;
		for (int i = 0; i < length; i++) {
			if (!contains(arrayToCopy, other[i])) {
				return false;
			}
		}
		return true;
	}

	public static <T> T[] getCachedArray(Class<T> componentType) {
		// Object arrays use the shared EMPTY_OBJECTS and never touch the cache.
		if (componentType == Object.class) {
			return (T[]) EMPTY_OBJECTS;
		}
		// One empty array per slot; replaced when another component type lands in the same slot
		int hash = (System.identityHashCode(componentType) / 8 & Integer.MAX_VALUE) % CACHE_SIZE;
		// The slot is the identity hash divided by 8, sign bit cleared, modulo 73; a hash of 1000
		// gives 125 % 73 = 52.
		T[] array = (T[]) cache[hash];
		// The component-type check ensures the caller always gets an array of exactly
		// componentType, even when the slot is shared.
		if ((array == null) || (array.getClass().getComponentType() != componentType)) {
			array = (T[]) Array.newInstance(componentType, 0);
			cache[hash] = array;
		}
		return array;
	}

	/**
	 * Negative length throws; the same reference, including two nulls, is equal; a null or a
	 * too-short array is unequal; length 0 with two non-null arrays is equal.
	 */
	public static boolean equalsPrefix(byte[] array1, byte[] array2, int length) {
		if (length < 0) {
			throw new IllegalArgumentException();
		} else if (array1 == array2) {
			return true;
		} else if ((array1 == null) || (array2 == null) || (array1.length < length) || (array2.length < length)) {
			return false;
		} else {
			for (int i = 0; i < length; i++) {
				if (array1[i] != array2[i]) {
					return false;
				}
			}
			return true;
		}
	}

	public static int idealByteArraySize(int need) {
		return computeIdealSize(need);
	}

	/**
	 * Returns the smallest 2^i − 12 (i from 4) that is at least size: 20 gives 20 (32 − 12), 100
	 * gives 116 (128 − 12), and anything up to 4 gives 4; sizes above 2^31 − 12 come back
	 * unchanged.
	 */
	public static int computeIdealSize(int size) {
		for (int i = 4; i < 32; i++) {
			if (size <= (1 << i) - 12) {
				return (1 << i) - 12;
			}
		}
		return size;
	}

	/**
	 * Two bytes per char: need 10 gives 20 bytes, which already fits, so 10.
	 */
	public static int idealCharArraySize(int need) {
		return computeIdealSize(need * 2) / 2;
	}

	public static int idealFloatArraySize(int need) {
		return computeIdealSize(need * 4) / 4;
	}

	/**
	 * Four bytes per int: need 10 gives 40 bytes, rounded to 52, so 13 ints.
	 */
	public static int idealIntArraySize(int need) {
		return computeIdealSize(need * 4) / 4;
	}

	/**
	 * Eight bytes per long: need 10 gives 80 bytes, rounded to 116, and 116 / 8 truncates to 14.
	 */
	public static int idealLongArraySize(int need) {
		return computeIdealSize(need * 8) / 8;
	}

	/**
	 * Each reference is counted as four bytes, the same as an int.
	 */
	public static int idealObjectArraySize(int need) {
		return computeIdealSize(need * 4) / 4;
	}

	public static int idealShortArraySize(int need) {
		return computeIdealSize(need * 2) / 2;
	}

	/**
	 * Returns the first index whose value equals element, comparing nulls by identity, or -1;
	 * array must not be null.
	 */
	public static <T> int indexOf(T[] array, T element) {
		for (int i = 0; i < array.length; i++) {
			T value = array[i];
			if (value == null ? element == null : (element != null && value.equals(element))) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Compares by identity (==), not equals, and drops only the first match: removing b from
	 * [a,b,c] gives [a,c].
	 */
	public static <T> T[] remove(Class<T> componentType, T[] array, T element) {
		if (array != null) {
			int length = array.length;
			for (int i = 0; i < length; i++) {
				if (array[i] == element) {
					if (length == 1) {
						return null;
					}
					T[] newArray = (T[]) Array.newInstance(componentType, length - 1);
					System.arraycopy(array, 0, newArray, 0, i);
					System.arraycopy(array, i + 1, newArray, i, (length - i) - 1);
					return newArray;
				}
			}
		}
		return array;
	}

	/**
	 * Removes only the first match; unlike remove, a one-element match yields an empty array, not
	 * null. For {1,2,3} minus 2, i is 1 and the result is {1,3}.
	 */
	public static int[] removeInt(int[] array, int element) {
		if (array == null) {
			return null;
		}
		int length = array.length;
		for (int i = 0; i < length; i++) {
			if (array[i] == element) {
				int j = length - 1;
				int[] newArray = new int[j];
				// The guards skip zero-length copies at either end.
				if (i > 0) {
					System.arraycopy(array, 0, newArray, 0, i);
				}
				if (i < j) {
					System.arraycopy(array, i + 1, newArray, i, (length - i) - 1);
				}
				return newArray;
			}
		}
		return array;
	}

	/**
	 * Totals wrap on long overflow like any Java addition, and a null array throws.
	 */
	public static long sum(long[] values) {
		long sum = 0;
		for (long value : values) {
			sum += value;
		}
		return sum;
	}

	/**
	 * Adds every element of array to collection, in order; a null array adds nothing.
	 */
	public static <T> boolean addAll(java.util.Collection<? super T> collection, T[] array) {
		// Returns true only when the collection actually changed.
		return array != null && java.util.Collections.addAll(collection, array);
	}

}
