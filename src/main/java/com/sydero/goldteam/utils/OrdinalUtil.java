/*
 * Maps a team placing from 1 to 50 to its English ordinal suffix with one switch, so callers can
 * append it to the number.
 */
package com.sydero.goldteam.utils;

public class OrdinalUtil {
	public static String getLast2letter(int teamplace) {
		 // Any place outside 1 to 50, including 0 and negatives, keeps this empty default, so the
		 // caller shows just the number.
		 String last2letter="";
		 // Follows the English rule: a last digit of 1, 2 or 3 gives st, nd or rd, and anything
		 // else gives th, e.g. 22 gives "22nd" and 24 gives "24th".
		 switch (teamplace) {
		 case 1:
		  last2letter="st";
		 break;
		 case 2:
		  last2letter="nd";
		 break;
		 case 3:
		  last2letter="rd";
		 break;
		 case 4:
		  last2letter="th";
		 break;
		 case 5:
		  last2letter="th";
		 break;
		 case 6:
		  last2letter="th";
		 break;
		 case 7:
		  last2letter="th";
		 break;
		 case 8:
		  last2letter="th";
		 break;
		 case 9:
		  last2letter="th";
		 break;
		 case 10:
		  last2letter="th";
		 break;  
		 // 11 to 13 take th even though they end in 1, 2 and 3, e.g. 12 gives "12th".
		 case 11:
		  last2letter="th";
		 break; 
		 case 12:
		  last2letter="th";
		 break; 
		 case 13:
		  last2letter="th";
		 break; 
		 case 14:
		  last2letter="th";
		 break; 
		 case 15:
		  last2letter="th";
		 break; 
		 case 16:
		  last2letter="th";
		 break; 
		 case 17:
		  last2letter="th";
		 break; 
		 case 18:
		  last2letter="th";
		 break; 
		 case 19:
		  last2letter="th";
		 break; 
		 case 20:
		  last2letter="th";
		 break; 
		 // From 21 on, the pattern repeats every ten: 21, 31 and 41 give st; 22, 32 and 42 give
		 // nd; 23, 33 and 43 give rd.
		 case 21:
		  last2letter="st";
		 break; 
		 case 22:
		  last2letter="nd";
		 break;
		 case 23:
		  last2letter="rd";
		 break;
		 case 24:
		  last2letter="th";
		 break; 
		 case 25:
		  last2letter="th";
		 break; 
		 case 26:
		  last2letter="th";
		 break; 
		 case 27:
		  last2letter="th";
		 break; 
		 case 28:
		  last2letter="th";
		 break; 
		 case 29:
		  last2letter="th";
		 break; 
		 case 30:
		  last2letter="th";
		 break; 
		 case 31:
		  last2letter="st";
		 break; 
		 case 32:
		  last2letter="nd";
		 break;
		 case 33:
		  last2letter="rd";
		 break;
		 case 34:
		  last2letter="th";
		 break; 
		 case 35:
		  last2letter="th";
		 break; 
		 case 36:
		  last2letter="th";
		 break; 
		 case 37:
		  last2letter="th";
		 break; 
		 case 38:
		  last2letter="th";
		 break; 
		 case 39:
		  last2letter="th";
		 break; 
		 case 40:
		  last2letter="th";
		 break; 
		 case 41:
		  last2letter="st";
		 break; 
		 case 42:
		  last2letter="nd";
		 break;
		 case 43:
		  last2letter="rd";
		 break;
		 case 44:
		  last2letter="th";
		 break; 
		 case 45:
		  last2letter="th";
		 break; 
		 case 46:
		  last2letter="th";
		 break; 
		 case 47:
		  last2letter="th";
		 break; 
		 case 48:
		  last2letter="th";
		 break; 
		 case 49:
		  last2letter="th";
		 break; 
		 // 50 is the last place handled; 51 and above fall through to the empty default.
		 case 50:
		  last2letter="th";
		 break; 
		 }
		 return last2letter;
		}
}
