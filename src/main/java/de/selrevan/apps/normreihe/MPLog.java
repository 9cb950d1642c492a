/*
 * Generates a geometric series of preferred numbers, one value per call. A constructor takes the
 * range ends, the steps per decade S, the digits g and the base, and sets the decade bounds Lu..Lo
 * and the state mplCalc. Failed input checks are recorded as negative error codes. Callers then
 * call MPLogNum repeatedly, checking getState and getError, until the state is mplEnd.
 */
package de.selrevan.apps.normreihe;

public class MPLog   {
	public  enum enState {mplInit, mplCalc, mplEnd, mplError} ;		// Zustände
	private enState State=enState.mplInit;
	// Fehlercodes sind negativ (-1 bis -13), 0: OK
	
	private int _g=1;								// Genauigkeit
	private double basis=10;						// Basis
	private int error=0;							// Meldung
	private int Lu;								// gelesene untere Grenze
	private int Lo;								// gelesene obere Grenze
	private double SI;							// Normklasse
	private int I;									// Zustandsvariable der Iteration
	private int J;									// Zustandsvariable der Iteration
	
	public  MPLog() {							// keine Argumente
		State=enState.mplError;
		error=-1;
	}
	public  MPLog(double LAnf, double LEnd) {							// 2 Argumente
		if (State==enState.mplInit) {
			// The checks only set error: construction continues and the state still becomes
			// mplCalc. MPLogNum then returns 0 for as long as error is negative.
			if (LAnf<0 || LEnd<0)                                             error=-2;  //Fehler
			try {
				Lu = (int)Math.log10(LAnf);
			} catch (Exception e) {
				Lu=0;
			}
			try {
				// The upper decade index is one below the decade of LEnd. For example, LEnd=10
				// gives floor(1)-1=0, so with LAnf=1 only decade 0 is stepped through.
				Lo = (int)Math.floor(Math.log10(LEnd))-1;
			} catch (Exception e) {
				Lo=0;
			}		
			if (Lo<Lu)                                                      error=-3;  //Fehler
			// Without S, 12 steps per decade are used.
			SI=12;
			I=Lu;
			J=0;
			State=enState.mplCalc;
		}
		else																error=-4; //Fehler
	}
		public  MPLog(double LAnf, double LEnd, int S) {					// 3 Argumente
			if (State==enState.mplInit) {
				if (LAnf<0 || LEnd<0 || S<0)                                  error=-5; //Fehler
				try {
					Lu = (int)Math.log10(LAnf);
				} catch (Exception e) {
					Lu=0;
				}
				try {
					Lo = (int)Math.floor(Math.log10(LEnd))-1;
				} catch (Exception e) {
					Lo=0;
				}		
				if (Lo<Lu)													error=-6; //Fehler
				SI=S;
				if (SI<2)                                                   error=-7; //Fehler
				I=Lu;
				J=0;
			  	State=enState.mplCalc;
			}
			else																error=-8; //Fehler
	}
	public  MPLog(double LAnf, double LEnd, int S, int g) {				// 4 Argumente
		if (State==enState.mplInit) {
			if (LAnf<0 || LEnd<0 || S<0)                                     error=-9; //Fehler
			try {
				Lu = (int)Math.log10(LAnf);
			} catch (Exception e) {
				Lu=0;
			}
			try {
				Lo = (int)Math.floor(Math.log10(LEnd))-1;
			} catch (Exception e) {
				Lo=0;
			}		
			if (Lo<Lu)                                                      error=-10; //Fehler
			SI=S;
			if (SI<2)                                                       error=-11; //Fehler
			I=Lu;
			J=0;
			_g=g;
			State=enState.mplCalc;
		}
		else																error=-12; //Fehler
	}
	public  MPLog(double LAnf, double LEnd, int S, int g, double B) {		// 5 Argumente
		if (State==enState.mplInit) {
			basis=B;
			if (LAnf<0 || LEnd<0 || S<0)                                     error=-9; //Fehler
			try {
				Lu = (int)Math.log10(LAnf);
			} catch (Exception e) {
				Lu=0;
			}
			try {
				Lo = (int)Math.floor(Math.log10(LEnd))-1;
			} catch (Exception e) {
				Lo=0;
			}		
			if (Lo<Lu)                                                      error=-10; //Fehler
			SI=S;
			if (SI<2)                                                       error=-11; //Fehler
			I=Lu;
			J=0;
			_g=g;
			State=enState.mplCalc;
		}
		else																error=-12; //Fehler
	}
	public double MPLogNum ( ) { 
		double K;
		double MPLnum; 
		if (error<0) 
			MPLnum=0;
		else {
			if (State==enState.mplCalc) {
				// After J has run from 0 to SI-1, the next decade starts. SI is a double, so J/SI
				// below gives a fractional exponent.
				if (J>SI-1) {
					J=0;
					I++;
				}
				// This call's value is still returned. With Lu=Lo=0 and SI=12, the 13th call has
				// I=1 and J=0 and yields 10, which closes the decade.
				if (I>Lo)
					State=enState.mplEnd;
				K=Math.pow(basis, J/SI);
				// Rounding happens in two stages. For example, with g=1 and J=1: K=1.2115,
				// round(12.115,0)=12, divided by 10 gives 1.2, times 10^0, and round(1.2,1)=1.2.
				MPLnum=round(round(K*10,_g-1)/10*Math.pow(10,I),_g);	
				J++;
			}
			else if (State==enState.mplEnd) {
				// Once finished, further calls return 0 without an error.
				error=0;
				MPLnum=0;
			}
			else {
				MPLnum=0;
				error=-13;
			}
		}
		return MPLnum;		
	}
	public enState getState() {return State;}
	public int getError() {return error;}

	private static double roundint(double value, int places) {
		if(value!=value) return 0;
		return (int)(value*Math.pow(10, places))/Math.pow(10, places);
	}	
	private static double round(double value, int places) {
		// NaN, the only value unequal to itself, becomes 0. Any other value is rounded half up to
		// the given number of decimal places.
		if(value!=value) return 0;
		return Math.round(value*Math.pow(10, places))/Math.pow(10, places);
	} 
}
