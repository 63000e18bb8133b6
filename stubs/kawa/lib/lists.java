// Stands in for Kawa's kawa.lib.lists: car, cdr and their kin, cons and reverse.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
	public static final Procedure car = part(0, true);
	public static final Procedure cdr = part(1, false);
	public static final Procedure cadr = part(1, true);
	public static final Procedure caddr = part(2, true);
	public static final Procedure cadddr = part(3, true);

	// The list less its first skipped cells, or the item there.
	private static Procedure part(int skipped, boolean item) {
		return new Procedure() {
			@Override
			public Object applyN(Object[] args) {
				Object list = args[0];
				for (int i = 0; i < skipped; i++) {
					list = ((Pair) list).getCdr();
				}
				return item ? ((Pair) list).getCar() : list;
			}
		};
	}

	public static Pair cons(Object car, Object cdr) {
		return Pair.make(car, cdr);
	}

	public static LList reverse(LList list) {
		LList reversed = LList.Empty;
		for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
			reversed = Pair.make(((Pair) rest).getCar(), reversed);
		}
		return reversed;
	}
}
