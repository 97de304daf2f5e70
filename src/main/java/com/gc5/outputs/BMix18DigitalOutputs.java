/*
 * Combines eight boolean inputs, four named do and four named ao, into one number on the out
 * property. The generated block declares each input and out as a component property with typed
 * getters and setters. changed holds the only logic and runs when a property changes: while the
 * component is running, a change to any input rebuilds the whole mask from the current input
 * values and writes it into out.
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
 * BMix18DigitalOutputs
 *
 *
 */
public class BMix18DigitalOutputs
    extends BComponent
{
/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/
  public static final Property out = newProperty(9, new BStatusNumeric(),null);
  /**
   * changed writes the mask into the value of the object returned here rather than calling setOut,
   * so out's status is left untouched and the inputs' statuses never reach it.
   */
  public BStatusNumeric getOut() { return (BStatusNumeric)get(out); }
  public void setOut(BStatusNumeric v) { set(out, v, null); }
 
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

/*- ------------ END BAJA AUTO GENERATED CODE ------------ -*/

  @Override
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BMix18DigitalOutputs.class);

  // Packs the outputs into a bit mask: digital outputs from bit 0, analog outputs from bit 16.
  @Override
  public void changed(
		  Property prop, 
		  Context cx) 
  {
	  if (isRunning() ==  true) {
		  // A change reported for out is ignored, so writing the mask into out cannot re-enter
		  // this calculation.
		  if (prop.getName().startsWith("do")||prop.getName().startsWith("ao")){
			  	
			  	// The mask restarts from zero on each call, and each weight is a distinct power of
			  	// two, so the additions act as a bitwise OR. For example, do1, do3 and ao2 set
			  	// give 1 + 4 + 131072 = 131077.
			  	long dOut = 0;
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
	            // The weights 65536 to 524288 are 2^16 to 2^19, so bits 4 to 15 stay zero, and all
	            // eight inputs set give 15 + 983040 = 983055.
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
	            
		        // The long is widened to the double the numeric value holds, and since every
		        // possible mask is far below 2^53 it converts exactly.
		        getOut().setValue(dOut);
		  	  
	  }
		  
	  }
  }  

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/
  private static final BIcon icon = BIcon.std("control/control.png");
  @Override
  public BIcon getIcon() { return icon; }
/*- ------------ END BAJA AUTO GENERATED CODE ------------ -*/
}
