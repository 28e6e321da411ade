/*
 * Turns a zero-based card number into the drawable id of that card's image. getImageIDforNumber
 * tests the number against each value from 0 to 51 and picks the drawable named with the number
 * plus one, two digits wide, so 0 gives card01 and 51 gives card52.
 */
package com.cymeren.jager.utils;

import com.cymeren.jager.R;

public class IntoxicatedUtils {
	
	public void getCardStringFromNumber(){
		
	}
	
	/**
	 * Valid input is 0 to 51; anything else, such as -1 or 52, matches no branch and returns 0.
	 */
	public static int getImageIDforNumber(int number){
		// 0 stays as the result when no branch matches; Android never assigns 0 as a resource id,
		// so callers can test for it.
		int retVal = 0;
		
		// Every test runs even after a match, but the compared values are distinct, so at most one
		// assignment happens.
		if (number == 0){retVal  = R.drawable.card01;}
		if (number == 1){retVal  = R.drawable.card02;}
		if (number == 2){retVal  = R.drawable.card03;}
		if (number == 3){retVal  = R.drawable.card04;}
		if (number == 4){retVal  = R.drawable.card05;}
		if (number == 5){retVal  = R.drawable.card06;}
		if (number == 6){retVal  = R.drawable.card07;}
		if (number == 7){retVal  = R.drawable.card08;}
		if (number == 8){retVal  = R.drawable.card09;}
		// Example: number 9 lands here and returns card10, one past the input.
		if (number == 9){retVal  = R.drawable.card10;}
		if (number == 10){retVal = R.drawable.card11;}
		if (number == 11){retVal = R.drawable.card12;}
		if (number == 12){retVal = R.drawable.card13;}
		if (number == 13){retVal = R.drawable.card14;}
		if (number == 14){retVal = R.drawable.card15;}
		if (number == 15){retVal = R.drawable.card16;}
		if (number == 16){retVal = R.drawable.card17;}
		if (number == 17){retVal = R.drawable.card18;}
		if (number == 18){retVal = R.drawable.card19;}
		if (number == 19){retVal = R.drawable.card20;}
		if (number == 20){retVal = R.drawable.card21;}
		if (number == 21){retVal = R.drawable.card22;}
		if (number == 22){retVal = R.drawable.card23;}
		if (number == 23){retVal = R.drawable.card24;}
		if (number == 24){retVal = R.drawable.card25;}
		if (number == 25){retVal = R.drawable.card26;}
		if (number == 26){retVal = R.drawable.card27;}
		if (number == 27){retVal = R.drawable.card28;}
		if (number == 28){retVal = R.drawable.card29;}
		if (number == 29){retVal = R.drawable.card30;}
		if (number == 30){retVal = R.drawable.card31;}
		if (number == 31){retVal = R.drawable.card32;}
		if (number == 32){retVal = R.drawable.card33;}
		if (number == 33){retVal = R.drawable.card34;}
		if (number == 34){retVal = R.drawable.card35;}
		if (number == 35){retVal = R.drawable.card36;}
		if (number == 36){retVal = R.drawable.card37;}
		if (number == 37){retVal = R.drawable.card38;}
		if (number == 38){retVal = R.drawable.card39;}
		if (number == 39){retVal = R.drawable.card40;}
		if (number == 40){retVal = R.drawable.card41;}
		if (number == 41){retVal = R.drawable.card42;}
		if (number == 42){retVal = R.drawable.card43;}
		if (number == 43){retVal = R.drawable.card44;}
		if (number == 44){retVal = R.drawable.card45;}
		if (number == 45){retVal = R.drawable.card46;}
		if (number == 46){retVal = R.drawable.card47;}
		if (number == 47){retVal = R.drawable.card48;}
		if (number == 48){retVal = R.drawable.card49;}
		if (number == 49){retVal = R.drawable.card50;}
		if (number == 50){retVal = R.drawable.card51;}
		// 51 is the highest number with an image, the 52nd card.
		if (number == 51){retVal = R.drawable.card52;}
		
		return retVal;
	}
}
