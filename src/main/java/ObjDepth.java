/**
 * Pairs an object index with its distance and a visibility flag.
 */
class ObjDepth {
  public int objNo;
  public double distance;
  public boolean visible;

  public ObjDepth(int idx, double edepth, boolean vf) {
    objNo = idx;
    distance=edepth;
    visible=vf;
  }
}
