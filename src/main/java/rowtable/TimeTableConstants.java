/*
 * Numbers the role, user, break and seven day columns as strings "0" to "9"; they are instance
 * fields, so an object is needed to read them.
 */
package rowtable;

public class TimeTableConstants {
  public String VAL_ROL = "0";
  public String VAL_USU = "1";
  public String VAL_REFRIGERIO = "2";
  public String VAL_D1 = "3";
  public String VAL_D2 = "4";
  public String VAL_D3 = "5";
  public String VAL_D4 = "6";
  public String VAL_D5 = "7";
  public String VAL_D6 = "8";
  public String VAL_D7 = "9";

  public TimeTableConstants() {
  }
}
