/*
 * Combines eighteen boolean inputs, twelve named do and six named ao, into one number on the out
 * property. Each input and out is a component property with generated typed getters and setters.
 * Whenever the component is running and one of the inputs changes, changed re-reads all eighteen
 * inputs, rebuilds the full mask and stores it in out's value. Only the boolean value of each
 * input is used; input statuses are not read.
 */
package com.gc5.outputs;

import javax.baja.status.BStatusBoolean;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BComponent;
import javax.baja.sys.BIcon;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BMix38DigitalOutputs
 *
 *
 */
public class BMix38DigitalOutputs
    extends BComponent
{
/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/
  public static final Property out = newProperty(9, new BStatusNumeric(),null);
  /**
   * changed stores the mask through the object returned here with setValue, not through setOut, so
   * out's status is left as it is.
   */
  public BStatusNumeric getOut() { return (BStatusNumeric)get(out); }
  public void setOut(BStatusNumeric v) { set(out, v, null); }
 
  /**
   * Each do input sets one bit from 0 to 11, in order of its number.
   */
  public static final Property do1  = newProperty(8, new BStatusBoolean(), null);
  public BStatusBoolean getDo1() { return (BStatusBoolean)get(do1); }
  public void setDo1(BStatusBoolean v) { set(do1, v, null); }

  public static final Property do2  = newProperty(8, new BStatusBoolean(), null);
  public BStatusBoolean getDo2() { return (BStatusBoolean)get(do2); }
  public void setDo2(BStatusBoolean v) { set(do2, v, null); }

  public static final Property do3  = newProperty(8, new BStatusBoolean(), null);
  public BStatusBoolean getDo3() { return (BStatusBoolean)get(do3); }
  public void setDo3(BStatusBoolean v) { set(do3, v, null); }

  public static final Property do4  = newProperty(8, new BStatusBoolean(), null);
  public BStatusBoolean getDo4() { return (BStatusBoolean)get(do4); }
  public void setDo4(BStatusBoolean v) { set(do4, v, null); }
  
  public static final Property do5  = newProperty(8, new BStatusBoolean(), null);
  public BStatusBoolean getDo5() { return (BStatusBoolean)get(do5); }
  public void setDo5(BStatusBoolean v) { set(do5, v, null); }

  public static final Property do6  = newProperty(8, new BStatusBoolean(), null);
  public BStatusBoolean getDo6() { return (BStatusBoolean)get(do6); }
  public void setDo6(BStatusBoolean v) { set(do6, v, null); }

  public static final Property do7  = newProperty(8, new BStatusBoolean(), null);
  public BStatusBoolean getDo7() { return (BStatusBoolean)get(do7); }
  public void setDo7(BStatusBoolean v) { set(do7, v, null); }

  public static final Property do8  = newProperty(8, new BStatusBoolean(), null);
  public BStatusBoolean getDo8() { return (BStatusBoolean)get(do8); }
  public void setDo8(BStatusBoolean v) { set(do8, v, null); }
  
  public static final Property do9  = newProperty(8, new BStatusBoolean(), null);
  public BStatusBoolean getDo9() { return (BStatusBoolean)get(do9); }
  public void setDo9(BStatusBoolean v) { set(do9, v, null); }

  public static final Property do10  = newProperty(8, new BStatusBoolean(), null);
  public BStatusBoolean getDo10() { return (BStatusBoolean)get(do10); }
  public void setDo10(BStatusBoolean v) { set(do10, v, null); }

  public static final Property do11  = newProperty(8, new BStatusBoolean(), null);
  public BStatusBoolean getDo11() { return (BStatusBoolean)get(do11); }
  public void setDo11(BStatusBoolean v) { set(do11, v, null); }

  public static final Property do12  = newProperty(8, new BStatusBoolean(), null);
  public BStatusBoolean getDo12() { return (BStatusBoolean)get(do12); }
  public void setDo12(BStatusBoolean v) { set(do12, v, null); }
  
  /**
   * The ao inputs are booleans like the do inputs but are declared with a different flags value;
   * changed maps them to bits 16 to 21.
   */
  public static final Property ao1  = newProperty(0, new BStatusBoolean(), null);
  public BStatusBoolean getAo1() { return (BStatusBoolean)get(ao1); }
  public void setAo1(BStatusBoolean v) { set(ao1, v, null); }
  
  public static final Property ao2  = newProperty(0, new BStatusBoolean(), null);
  public BStatusBoolean getAo2() { return (BStatusBoolean)get(ao2); }
  public void setAo2(BStatusBoolean v) { set(ao2, v, null); }

  public static final Property ao3  = newProperty(0, new BStatusBoolean(), null);
  public BStatusBoolean getAo3() { return (BStatusBoolean)get(ao3); }
  public void setAo3(BStatusBoolean v) { set(ao3, v, null); }

  public static final Property ao4  = newProperty(0, new BStatusBoolean(), null);
  public BStatusBoolean getAo4() { return (BStatusBoolean)get(ao4); }
  public void setAo4(BStatusBoolean v) { set(ao4, v, null); }
  
  public static final Property ao5  = newProperty(0, new BStatusBoolean(), null);
  public BStatusBoolean getAo5() { return (BStatusBoolean)get(ao5); }
  public void setAo5(BStatusBoolean v) { set(ao5, v, null); }
  
  public static final Property ao6  = newProperty(0, new BStatusBoolean(), null);
  public BStatusBoolean getAo6() { return (BStatusBoolean)get(ao6); }
  public void setAo6(BStatusBoolean v) { set(ao6, v, null); }


/*- ------------ END BAJA AUTO GENERATED CODE ------------ -*/

  @Override
  public Type getType() { return TYPE; }
  /**
   * Sys.loadType binds this class to its type, and getType returns that type for every instance.
   */
  public static final Type TYPE = Sys.loadType(BMix38DigitalOutputs.class);

  // Packs the outputs into a bit mask: digital outputs from bit 0, analog outputs from bit 16.
  @Override
  public void changed(
		  Property prop, 
		  Context cx) 
  {
	  // Input changes made while the component is not running are skipped, so out changes only
	  // through an input change made while running.
	  if (isRunning() ==  true) {
		  // Property names must start with do or ao to trigger a rebuild; a change reported for
		  // out fails the test, so storing the mask cannot trigger another pass.
		  if (prop.getName().startsWith("do")||prop.getName().startsWith("ao")){
			  	
			  	// The sum starts at zero each call and uses a double directly, and every partial
			  	// sum is an integer well below 2^53, so no precision is lost.
			  	double dOut = 0;
	            if (getDo1().getValue()) {
	            	dOut = dOut + 1;
	            }
	            if (getDo2().getValue()) {
	            	dOut = dOut + 2;
	            }
	            if (getDo3().getValue()) {
	            	dOut = dOut + 4;
	            }	  
	            if (getDo4().getValue()) {
	            	dOut = dOut + 8;
	            }	  
	            if (getDo5().getValue()) {
	            	dOut = dOut + 16;
	            }
	            if (getDo6().getValue()) {
	            	dOut = dOut + 32;
	            }	  
	            if (getDo7().getValue()) {
	            	dOut = dOut + 64;
	            }
	            if (getDo8().getValue()) {
	            	dOut = dOut + 128;
	            }	  
	            // do9 to do12 fill bits 8 to 11, so do12 alone gives 2048, and all twelve do
	            // inputs together give 4095.
	            if (getDo9().getValue()) {
	            	dOut = dOut + 256;
	            }
	            if (getDo10().getValue()) {
	            	dOut = dOut + 512;
	            }	  
	            if (getDo11().getValue()) {
	            	dOut = dOut + 1024;
	            }
	            if (getDo12().getValue()) {
	            	dOut = dOut + 2048;
	            }	  
	             
	            // The analog group starts at 2^16, which leaves bits 12 to 15 always zero. For
	            // example, do1 and ao1 set give 1 + 65536 = 65537.
	            if (getAo1().getValue()) {
	            	dOut = dOut + 65536;
	            }
	            if (getAo2().getValue()) {
	            	dOut = dOut + 131072;
	            }
	            if (getAo3().getValue()) {
	            	dOut = dOut + 262144;
	            }	  
	            if (getAo4().getValue()) {
	            	dOut = dOut + 524288;
	            }
	            // ao5 and ao6 are bits 20 and 21, so all eighteen inputs set give 4095 + 4128768 =
	            // 4132863, the largest value out can receive.
	            if (getAo5().getValue()) {
	            	dOut = dOut + 1048576;
	            }	  
	            if (getAo6().getValue()) {
	            	dOut = dOut + 2097152;
	            }
	            
		        // The whole mask replaces out's previous value in one write.
		        getOut().setValue(dOut);
	  }
		  
	  }
  }  

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/
  private static final BIcon icon = BIcon.std("control/control.png");
  /**
   * All instances share the one static icon.
   */
  @Override
  public BIcon getIcon() { return icon; }
/*- ------------ END BAJA AUTO GENERATED CODE ------------ -*/
}
